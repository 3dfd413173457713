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

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.ui.dialog.RuntimePermissionDeniedDialog;
import app.ui.dialog.ParentScreenType;
import app.common.listener.OnIndexChangedListener;
import app.ui.progress.ProgressDialogFragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import i0.r;
import i0.x.b.p;

import p0.m.b.q;
import p0.p.l;
import p0.p.o;

import r0.a.e2.m;
import r0.a.l0;
import r0.a.n1;
import r0.a.u1;
import r0.a.z;

/**
 * Base screen. It sets up a transparent status bar on create, holds one shared progress dialog,
 * and has helpers for runtime permissions and reveal transitions.
 */
public abstract class BaseActivity extends p0.b.c.h implements OnIndexChangedListener {

    /**
     * Its value comes from ModelInitializer, which builds a new ProgressDialogFragment. getModel
     * casts it back to that type.
     */
    public final i0.f model = b.h.d.s.a.g.s2(ModelInitializer.INSTANCE);

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        FirebaseAnalytics.getInstance(this);
        // Runs on every create, after the superclass has set up the window.
        makeStatusBarTransparent();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        i0.x.c.i.e(outState, "outState");
        // Puts a fixed entry in before the superclass saves, so the saved bundle always holds at
        // least one key. Keep the key and value unchanged.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

    /**
     * Builds the shared-element transition options for the view plus the view's centre on screen.
     * Integer division rounds down: a view at (100, 200) sized 51x40 gives (125, 220).
     */
    public final RevealAnimationParams getRevealParams(View view) {
        i0.x.c.i.e(view, "view");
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
     * Translucent status must be cleared and system bar backgrounds enabled, or the transparent
     * colour set below has no effect. LAYOUT_FULLSCREEN lets content draw under the status bar,
     * and LIGHT_STATUS_BAR asks for dark icons.
     */
    public void makeStatusBarTransparent() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        i0.x.c.i.d(decorView, "decorView");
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
     * Returns true at once when the check yields PERMISSION_GRANTED. Otherwise it passes the
     * permission and requestCode on and returns false, so the caller must wait for the result
     * callback.
     */
    public final boolean ensurePermission(String permission, int requestCode) {
        i0.x.c.i.e(permission, "permission");
        if (p0.h.c.a.a(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        if (p0.h.b.a.e(this, permission)) {
            p0.h.b.a.d(this, new String[]{permission}, requestCode);
        } else {
            p0.h.b.a.d(this, new String[]{permission}, requestCode);
        }
        return false;
    }

    public final void openGoToSettingPermissionDialog(int requestCode) {
        l lifecycle = this.q_2;
        LifecycleCoroutineScopeImpl scope;
        // Reuse the lifecycle's coroutine scope, or create and register a new one
        while (true) {
            scope = (LifecycleCoroutineScopeImpl) lifecycle.a_4.get();
            if (scope != null) {
                break;
            }
            u1 job = new u1(null);
            z dispatcher = l0.a;
            n1 mainDispatcher = m.b;
            i0.v.f context = i0.v.f.a.a_2.d(job, mainDispatcher.N0());
            scope = new LifecycleCoroutineScopeImpl(lifecycle, context);
            // compareAndSet lets only one scope be stored. A caller that loses the race loops,
            // rereads the stored scope and uses it. Only the winner launches the registration
            // coroutine.
            if (lifecycle.a_4.compareAndSet(null, scope)) {
                i0.a.a.a.v0.m.o1.c_2.Z(scope, mainDispatcher.N0(), 0, new o(scope, null), 2, null);
                break;
            }
        }

        // Coroutine block that shows the dialog leading to the app's settings screen
        @i0.v.j.a.e(c = "by.solrivo.ui.screens.base.BaseActivity$openGoToSettingPermissionDialog$1", f = "BaseActivity.kt", l = {}, m = "invokeSuspend")
        final class ShowSettingsDialogBlock extends i0.v.j.a.h implements p {
            @Override
            public final Object l(Object result) {
                b.h.d.s.a.g.C3(result);
                // The dialog is tagged with its canonical class name.
                RuntimePermissionDeniedDialog.newInstance(ParentScreenType.ACTIVITY, requestCode)
                        .e1(BaseActivity.this.r(), RuntimePermissionDeniedDialog.class.getCanonicalName());
                return r.a;
            }

            @Override
            public final Object s(Object value, Object continuation) {
                i0.v.d completion = (i0.v.d) continuation;
                i0.x.c.i.e(completion, "completion");
                q activity = BaseActivity.this;
                int code = requestCode;
                completion.c();
                r unit = r.a;
                b.h.d.s.a.g.C3(unit);
                RuntimePermissionDeniedDialog.newInstance(ParentScreenType.ACTIVITY, code)
                        .e1(activity.r(), RuntimePermissionDeniedDialog.class.getCanonicalName());
                return unit;
            }

            ShowSettingsDialogBlock(i0.v.d completion) {
                super(2, completion);
            }

            @Override
            public final i0.v.d<r> d(Object value, i0.v.d<?> completion) {
                i0.x.c.i.e(completion, "completion");
                return (i0.v.d<r>) (i0.v.d) new ShowSettingsDialogBlock(completion);
            }
        }
        ShowSettingsDialogBlock block = new ShowSettingsDialogBlock(null);
        // Launches the block in the lifecycle scope found or created above.
        i0.a.a.a.v0.m.o1.c_2.Z(scope, null, 0, new p0.p.m(scope, block, null), 3, null);
    }

    /**
     * getModel always returns the same fragment, so the V() check keeps it from being shown again
     * while that check holds.
     */
    public final void showDialog() {
        if (!getModel().V()) {
            getModel().e1(r(), ProgressDialogFragment.class.getCanonicalName());
        }
    }

    /**
     * Runs only when the same V() check holds, mirroring showDialog.
     */
    public final void dismissIfShowing() {
        if (getModel().V()) {
            getModel().Z0(true, false);
        }
    }

}
