/*
 * Inflates a scanner layout that must contain a BarcodeView and a ViewfinderView, fails
 * construction if either is missing, and links the viewfinder to the preview. Volume keys switch
 * the camera torch and notify an optional TorchListener. ResultCallbackWrapper forwards results to
 * a caller's BarcodeCallback and also copies candidate points into the viewfinder, keeping at most
 * 20.
 */
package by.solrivo.ui.views.zxing;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.util.List;

public class DecoratedBarcodeView extends FrameLayout {


    /**
     * Optional. While it is null, torch changes from the volume keys are still applied but not
     * reported.
     */
    public TorchListener torchListener;

    public BarcodeView barcodeView;

    public ViewfinderView viewFinder;

    public DecoratedBarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        //подключить специальные настрйоки
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, com.google.zxing.client.android.R.styleable.zxing_view);


        // Index 0 of the zxing_view styleable selects the layout; without that attribute
        // custom_barcode_scanner is inflated.
        int scannerLayout = attributes.getResourceId(0, org.gotrend.R.layout.custom_barcode_scanner);

        // The TypedArray is recycled right after its single value is read, before inflation.
        attributes.recycle();
        // Inflating with this view as root attaches the layout's children directly to this
        // FrameLayout, which is what lets the findViewById calls below find them.
        inflate(getContext(), scannerLayout, this);

        BarcodeView barcodeView = (BarcodeView) findViewById(org.gotrend.R.id.zxing_barcode_surface);
        this.barcodeView = barcodeView;

        // Without a BarcodeView whose id is zxing_barcode_surface, construction fails at this
        // point.
        if (barcodeView == null) {
            throw new IllegalArgumentException(
                    "There is no a com.journeyapps.barcodescanner.BarcodeView on provided layout "
                            + "with the id \"zxing_barcode_surface\".");
        }

        // передаем аттрибуты Barcode view может нам пригодится
        barcodeView.initializeAttributes(attrs);

        this.viewFinder = (ViewfinderView) findViewById(org.gotrend.R.id.zxing_viewfinder_view);
        if (viewFinder == null) {
            throw new IllegalArgumentException(
                    "There is no a com.journeyapps.barcodescanner.ViewfinderView on provided layout "
                            + "with the id \"zxing_viewfinder_view\".");
        }

        // Links the viewfinder to the same BarcodeView stored in the field, so this can only
        // happen after both lookups succeed.
        viewFinder.setCameraPreview(this.barcodeView);
    }

    public BarcodeView getBarcodeView() {
        // This looks the view up again by id instead of returning the field. Both refer to the
        // same view unless the child has been replaced.
        return (BarcodeView) findViewById(org.gotrend.R.id.zxing_barcode_surface);
    }

    public ViewfinderView getViewFinder() {
        return viewFinder;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume down turns the torch off and volume up turns it on. Both return true, so the key
        // press does not change the volume.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                barcodeView.setTorch(false);
                if (torchListener != null) {
                    torchListener.onTorchOff();
                }
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                barcodeView.setTorch(true);
                if (torchListener != null) {
                    torchListener.onTorchOn();
                }
                return true;

            // Focus and camera keys are consumed with no action, so the superclass never receives
            // them.
            case KeyEvent.KEYCODE_FOCUS:
            case KeyEvent.KEYCODE_CAMERA:
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    public void setTorchListener(TorchListener listener) {
        torchListener = listener;
    }



    /**
     * As an inner class it reads the enclosing view's viewFinder. The delegate must not be null,
     * because both methods call it without a check.
     */
    public class ResultCallbackWrapper implements BarcodeCallback {

        public BarcodeCallback delegate;


        public ResultCallbackWrapper(BarcodeCallback delegate) {
            this.delegate =delegate;
        }

        @Override
        public void barcodeResult(BarcodeResult result) {
            delegate.barcodeResult(result);
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
            // Points are added one at a time until the list holds 20. For example, with 18 stored
            // and 5 new points only the first 2 are kept, yet all 5 still go to the delegate.
            for (ResultPoint point : resultPoints) {
                // храним не более 20 возможных точек
                if (viewFinder.possibleResultPoints.size() < 20) {
                    viewFinder.possibleResultPoints.add(point);
                }
            }
            delegate.possibleResultPoints(resultPoints);
        }
    }

    /**
     * Notified after a volume key has changed the torch.
     */
    public interface TorchListener {
        void onTorchOn();
        void onTorchOff();
    }
}
