/*
 * Any emission becomes a back press on the activity of owner.this$0. The received value is
 * ignored, and nothing happens while that activity is null.
 */
package app.payment.adyen;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;

/** Возвращается назад в активности фрагмента по событию закрытия **/
public final class BackPressedObserver<T> implements Observer
{
    public final ObserverScope owner;

    @Override
    public void onChanged(Object it) {
        ComponentActivity activity = owner.this$0.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    public BackPressedObserver(ObserverScope owner) {
        this.owner = owner;
    }
}
