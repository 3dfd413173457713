/*
 * Base screen that subclasses inherit for shared setup and helpers. At creation it gets the
 * analytics instance and makes the status bar transparent, with dark icons over a full-screen
 * layout. It asks for runtime permissions and can show a permission-denied dialog, held back until
 * the screen is resumed. onIndexChanged opens the app's system settings page for a result. One
 * progress dialog per activity is built lazily and shown or dismissed through guarded helpers, and
 * getRevealParams packs a scene-transition bundle with a view's center for reveal animations.
 */
package app.ui.base;

import android.app.ActivityOptions;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.dialog.RuntimePermissionDeniedDialog;
import app.ui.dialog.ParentScreenType;
import app.common.listener.OnIndexChangedListener;
import app.ui.progress.ProgressDialogFragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity extends AppCompatActivity implements OnIndexChangedListener {

    /**
     * Built by ModelInitializer on the first getModel call and then reused, so every show and
     * dismiss in this activity acts on one fragment instance.
     */
    public final Lazy model = LazyKt.lazy(ModelInitializer.INSTANCE);

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        FirebaseAnalytics.getInstance(this);
        makeStatusBarTransparent();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

    /**
     * The shared element name is "transition". The center is the view's on-screen top-left plus
     * half its size, using integer division: location (100, 200) and size 51×40 give (125, 220).
     */
    public final RevealAnimationParams getRevealParams(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ActivityOptions options = ActivityOptions
                .makeSceneTransitionAnimation(this, view, "transition");
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Bundle bundle = options.toBundle();
        int cx = location[0] + (view.getWidth() / 2);
        int cy = location[1] + (view.getHeight() / 2);
        return new RevealAnimationParams(bundle, cx, cy);
    }

    /**
     * Called from onCreate and open to override. Clearing the translucent flag and setting
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the bar itself, which
     * setStatusBarColor needs in order to take effect. The layout flag lets content extend under
     * the bar.
     */
    public void makeStatusBarTransparent() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "decorView");
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public final ProgressDialogFragment getModel() {
        return (ProgressDialogFragment) model.getValue();
    }

    @Override
    public void onIndexChanged(int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it starts a system
     * request under requestCode and returns false, so the caller must wait for
     * onRequestPermissionsResult.
     */
    public final boolean ensurePermission(String permission, int requestCode) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
        return false;
    }

    /**
     * The lifecycle scope runs the block only while the activity is at least resumed, so the
     * dialog's fragment transaction is never made on a stopped screen.
     */
    public final void openGoToSettingPermissionDialog(int requestCode) {
        // Reuse the lifecycle's coroutine scope, or create and register a new one
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);

        // Coroutine block that shows the dialog leading to the app's settings screen
        @DebugMetadata(c = "by.solrivo.ui.screens.base.BaseActivity$openGoToSettingPermissionDialog$1", f = "BaseActivity.kt", l = {}, m = "invokeSuspend")
        final class ShowSettingsDialogBlock extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                RuntimePermissionDeniedDialog.newInstance(ParentScreenType.ActivityParent.INSTANCE, requestCode)
                        .show(BaseActivity.this.getSupportFragmentManager(), RuntimePermissionDeniedDialog.class.getCanonicalName());
                return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(Object value, Object continuation) {
                Continuation completion = (Continuation) continuation;
                Intrinsics.checkNotNullParameter(completion, "completion");
                FragmentActivity activity = BaseActivity.this;
                int code = requestCode;
                completion.getContext();
                Unit unit = Unit.INSTANCE;
                ResultKt.throwOnFailure(unit);
                RuntimePermissionDeniedDialog.newInstance(ParentScreenType.ActivityParent.INSTANCE, code)
                        .show(activity.getSupportFragmentManager(), RuntimePermissionDeniedDialog.class.getCanonicalName());
                return unit;
            }

            ShowSettingsDialogBlock(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, "completion");
                return (Continuation<Unit>) (Continuation) new ShowSettingsDialogBlock(completion);
            }
        }
        // This instance carries no completion; the scope starts the coroutine by calling create
        // with its own continuation.
        ShowSettingsDialogBlock block = new ShowSettingsDialogBlock(null);
        scope.launchWhenResumed(block);
    }

    public final void showDialog() {
        // isAdded stops the same fragment from being added a second time while it is already
        // showing.
        if (!getModel().isAdded()) {
            getModel().show(getSupportFragmentManager(), ProgressDialogFragment.class.getCanonicalName());
        }
    }

    public final void dismissIfShowing() {
        // dismissAllowingStateLoss lets the dismissal run even after onSaveInstanceState, where a
        // plain dismiss would throw; dialogs that were never shown are skipped.
        if (getModel().isAdded()) {
            getModel().dismissAllowingStateLoss();
        }
    }

}
