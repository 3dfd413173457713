package app.report.category;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;

public final class BackPressObserver<T> implements Observer {
   public final CategoriesHost owner;

   /**
    * Any emission triggers a back press, and its value is ignored. Nothing happens when x()
    * returns null.
    */
   @Override
   public void onChanged(Object o) {
      Void it = (Void)o;
      ComponentActivity activity = this.owner.fragment.x();
      if (activity != null) {
         activity.onBackPressed();
      }

   }

   public BackPressObserver(CategoriesHost host) {
      this.owner = host;
   }
}
