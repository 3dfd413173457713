/*
 * Opens the scanner screen with a circular reveal that starts from the view emitted by the
 * LiveData. getRevealParams supplies the reveal centre, which travels as two int extras, while its
 * options bundle goes to startActivityForResult.
 */
package app.map.coroutines;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;

import app.ui.base.BaseActivity;
import app.ui.base.RevealAnimationParams;
import by.solrivo.ui.screens.scan.ScanActivity;

/**
 * Открыть экран сканера
 */
public final class RevealScanObserver<T> implements Observer<T> {
    /**
     * The scanner's result comes back to the activity's onActivityResult under this code, so the
     * handler there has to compare against the same value.
     */
    public static final int REVEAL_SCAN_REQUEST_CODE = 51994;

    public final MapHolder owner;

    public RevealScanObserver(MapHolder mapHolder) {
        this.owner = mapHolder;
    }

    @Override
    public final void onChanged(T t) {
        View view = (View) t;
        BaseActivity baseActivity = this.owner.this$0;
        RevealAnimationParams shareRevealElementTransition = baseActivity.getRevealParams(view);

        ComponentActivity activity = this.owner.this$0;
        int revealX = shareRevealElementTransition.revealX;
        int revealY = shareRevealElementTransition.revealY;
        Intent intent = new Intent(activity, ScanActivity.class);
        intent.putExtra("EXTRA_CIRCULAR_REVEAL_X", revealX);
        intent.putExtra("EXTRA_CIRCULAR_REVEAL_Y", revealY);
        Bundle options = shareRevealElementTransition.options;
        activity.startActivityForResult(intent, REVEAL_SCAN_REQUEST_CODE, options);
    }
}
