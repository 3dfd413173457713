/*
 * Pushes each emitted category list into the host fragment's adapter.
 */
package app.report.category;

import androidx.lifecycle.Observer;

import by.solrivo.ui.screens.cooperation.list.CooperationListFragment;

import java.util.List;

public final class CategoriesObserver implements Observer {
   public final CategoriesHost owner;

   @Override
   public void onChanged(Object o) {
      // Each list goes to the adapter that the fragment's adapter LiveData holds at that moment.
      // That LiveData must already hold a CategoriesAdapter when this fires, or the cast or the
      // call fails.
      List it = (List)o;
      ((CategoriesAdapter)this.owner.fragment.adapterLiveData.getValue()).setItems(it);
   }

   public CategoriesObserver(CategoriesHost host) {
      this.owner = host;
   }

   public CategoriesObserver(CooperationListFragment fragment) {
      this(new CategoriesHost(fragment));
   }
}
