/*
 * Turns the RideEvent values from the injected ItemProvider into wizard screen models, one for
 * each value and in the same order. Each value's ordinal picks a fixed model: ordinals 0 and 5
 * give permission screens, 1 to 4 give tutorial screens, and 6 gives the finishing screen. The
 * provider is read again on each getItems call, and a new list is returned each time.
 */
package app.gateway;

import app.data.repository.CollectionSource;
import app.registration.wizard.WizardScreenModel;
import app.remote.api.ItemProvider;
import app.ride.events.RideEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.gotrend.R;

public final class WizardStepRepository implements CollectionSource {
    public final ItemProvider dataSource;

    public WizardStepRepository(ItemProvider wizardDataSource) {
        // A null provider fails here at construction rather than later in getItems.
        Intrinsics.checkNotNullParameter(wizardDataSource, "wizardDataSource");
        dataSource = wizardDataSource;
    }

    @Override
    public List<WizardScreenModel> getItems() {
        Iterable steps = dataSource.getItems();
        // collectionSizeOrDefault uses the size when the Iterable is a Collection and 10
        // otherwise; it only presizes the list.
        ArrayList<WizardScreenModel> models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
        Iterator it = steps.iterator();
        while (it.hasNext()) {
            WizardScreenModel model;
            // Dispatch is by ordinal, so reordering RideEvent's constants changes which screen
            // each value maps to. An element that is not a RideEvent throws ClassCastException.
            // Example: provider values with ordinals 5 then 6 yield the GEO permission model
            // followed by the FINISH model.
            switch (((RideEvent) it.next()).ordinal()) {
                case 0:
                    // Permission models also take an Android permission name and a number, in
                    // addition to the image and text resources that tutorial models take.
                    model = new WizardScreenModel.PermissionScreenModel("CAMERA", "android.permission.CAMERA", 30149, R.drawable.ic_camera_permission, R.string.access_to_your_camera, R.string.required_to_scan_a_qr_code_on_a_vehicle, R.string.allow);
                    break;
                case 1:
                    model = new WizardScreenModel.TutorialScreenModel("STARTRIDE", R.drawable.ic_start_ride, R.string.wiz_start_ride_title, R.string.wiz_start_ride_description, R.string._continue);
                    break;
                case 2:
                    model = new WizardScreenModel.TutorialScreenModel("FINISHRIDE", R.mipmap.ic_finish_ride, R.string.wiz_finish_ride_title, R.string.wiz_finish_ride_description, R.string._continue);
                    break;
                case 3:
                    model = new WizardScreenModel.TutorialScreenModel("MOVEMENT", R.drawable.ic_movement, R.string.movement, R.string.push_off_and_push_the_throttle_to_go_nuse_the_brake_lever_to_stop, R.string._continue);
                    break;
                case 4:
                    model = new WizardScreenModel.TutorialScreenModel("SAFETY", R.drawable.ic_safety, R.string.safety, R.string.use_protection_for_your_safety, R.string._continue);
                    break;
                case 5:
                    model = new WizardScreenModel.PermissionScreenModel("GEO", "android.permission.ACCESS_FINE_LOCATION", 9813, R.drawable.ic_geo_permission, R.string.geodata, R.string.allow_to_use_your_geodata_it_is_necessary_for_the_application_to_work_correctly, R.string.enable_geo);
                    break;
                case 6:
                    model = new WizardScreenModel.FinishWizardScreenModel("FINISH", R.drawable.ic_finish_wizard, R.string.welcome, R.string.thank_you_for_joining_us_have_a_nice_trip, R.string._continue);
                    break;
                default:
                    // Any ordinal above 6 throws here and aborts the whole list, not just that
                    // step.
                    throw new NoWhenBranchMatchedException();
            }
            models.add(model);
        }
        return models;
    }
}
