/*
 * Handles the report form fragment's UI events. Each instance is built for one mode, and on every
 * change of the LiveData it observes it runs that mode's action without reading the value. The
 * modes open the camera, dismiss or show the image source dialog, back out, show the success
 * dialog, open location selection and pick a gallery image; any other mode throws
 * NullPointerException. The fragment's selectImageDialogFragment field is shared state: mode 5
 * creates a new dialog and stores it there, and mode 1 dismisses whatever dialog that field holds.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import by.solrivo.ui.screens.report.form.ReportFormFragment;
import by.solrivo.ui.screens.report.form.selectLocation.SelectLocationActivity;

import app.ui.dialog.ParentScreenType;
import app.report.form.imagedialog.ImageSourceDialog;

import org.gotrend.R;

public final class ReportFormObserver implements Observer {
    public final int mode;
    public final Object owner;

    public ReportFormObserver(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    public ReportFormObserver(int i, ReportFormFragment fragment) {
        this(i, new ReportFormHost(fragment));
    }

    @Override
    public final void onChanged(Object t) {
        switch (this.mode) {
            case 0:
                // 30149 is the camera permission request code
                if (((ReportFormHost) this.owner).this$0.requestPermission("android.permission.CAMERA", 30149)) {
                    ((ReportFormHost) this.owner).this$0.openCamera();
                }
                return;
            case 1:
                // isAdded guards against dismissing a dialog that was never shown or is already
                // gone.
                ImageSourceDialog imageSourceDialog = ((ReportFormHost) this.owner).this$0.selectImageDialogFragment;
                if (imageSourceDialog.isAdded()) {
                    imageSourceDialog.dismiss();
                }
                return;
            case 2:
                ComponentActivity x1 = ((ReportFormHost) this.owner).this$0.getActivity();
                if (x1 != null) {
                    x1.onBackPressed();
                }
                return;
            case 3:
                NavHostFragment.findNavController(((ReportFormHost) this.owner).this$0).navigate(R.id.openReportSuccessDialog, new Bundle(), null);
                return;
            case 4:
                Fragment eVar = ((ReportFormHost) this.owner).this$0;
                Context A = eVar.getContext();
                eVar.startActivity(new Intent(A, SelectLocationActivity.class));
                return;
            case 5:
                ReportFormFragment reportFormFragment = ((ReportFormHost) this.owner).this$0;
                // The PARENT_SCREEN_TYPE argument tells the dialog that its parent is a fragment.
                // It is shown on the child fragment manager so that it belongs to this fragment,
                // and each call puts a fresh instance into the field in place of any earlier one.
                ParentScreenType activityParent = ParentScreenType.FragmentParent.INSTANCE;
                ImageSourceDialog imageSourceDialog2 = new ImageSourceDialog();
                Bundle bundle = new Bundle();
                bundle.putParcelable("PARENT_SCREEN_TYPE", activityParent);
                imageSourceDialog2.setArguments(bundle);
                reportFormFragment.selectImageDialogFragment = imageSourceDialog2;
                DialogFragment selectDialog = reportFormFragment.selectImageDialogFragment;
                selectDialog.show(reportFormFragment.getChildFragmentManager(), ImageSourceDialog.class.getCanonicalName());
                return;
            case 6:
                Fragment eVar2 = ((ReportFormHost) this.owner).this$0;
                // resolveActivity is checked first so that no exception is thrown when no app can
                // pick images. The result comes back to the fragment's onActivityResult with
                // request code 15345. requireActivity throws IllegalStateException if the fragment
                // is detached.
                Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                Activity activity = eVar2.requireActivity();
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    eVar2.startActivityForResult(intent, 15345);
                }
                return;
            default:
                throw null;
        }
    }
}
