/*
 * Supplies the list of wizard screen models synchronously, with no coroutine or observable
 * wrapper.
 */
package app.data.repository;

import app.registration.wizard.WizardScreenModel;

import java.util.List;

public interface CollectionSource {
    List<WizardScreenModel> getItems();
}
