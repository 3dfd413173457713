/*
 * Opens the system share chooser with a plain-text message. Each emitted string is formatted into
 * the bonuses_program_share resource to build the message. The chooser has no title and is started
 * from the owner's this$0.
 */
package app.profile.bonuses;

import android.content.Intent;

import androidx.lifecycle.Observer;

import org.gotrend.R;

public final class ShareTextObserver<T> implements Observer<String> {
    public final BonusesObservers owner;

    public ShareTextObserver(BonusesObservers bonusesObservers) {
        this.owner = bonusesObservers;
    }

    @Override
    public final void onChanged(String str) {
        Intent shareIntent = new Intent();
        shareIntent.setAction("android.intent.action.SEND");
        // The emitted string fills the format argument of the resource, so the resource must keep
        // exactly that placeholder.
        shareIntent.putExtra("android.intent.extra.TEXT", this.owner.this$0.getString(R.string.bonuses_program_share, (String) str));
        shareIntent.setType("text/plain");
        Intent shareIntent2 = Intent.createChooser(shareIntent, null);
        this.owner.this$0.startActivity(shareIntent2);
    }
}
