/*
 * Observer that, on each emitted value, asks the host fragment's activity to handle back
 * navigation.
 */
package app.report.category;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;

import by.solrivo.ui.screens.cooperation.list.CooperationListFragment;

public final class BackPressObserver implements Observer {
   public final CategoriesHost owner;

   @Override
   public void onChanged(Object o) {
      // The value is cast to Void and ignored, so only null can be emitted.
      Void it = (Void)o;
      ComponentActivity activity = this.owner.fragment.getActivity();
      // With no activity, the fragment is detached and the event is dropped.
      if (activity != null) {
         activity.onBackPressed();
      }

   }

   public BackPressObserver(CategoriesHost host) {
      this.owner = host;
   }

   public BackPressObserver(CooperationListFragment fragment) {
      this(new CategoriesHost(fragment));
   }
}
