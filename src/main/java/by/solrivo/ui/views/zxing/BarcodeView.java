/*
 * Runs a ZXing decode thread over the camera preview and passes decoder messages back through a
 * Handler to the current result callback. previewStarted starts decoding, and pause stops it
 * before the preview pauses. startDecoding always tears down any previous thread first. The public
 * state field gates the flow: CAMERA prevents decoding and forwarding, DECODE delivers one result
 * and then stops, and any other value keeps forwarding results.
 */
package by.solrivo.ui.views.zxing;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CameraPreview;
import com.journeyapps.barcodescanner.DecoderThread;
import com.journeyapps.barcodescanner.Decoder;
import com.journeyapps.barcodescanner.DecoderFactory;
import com.journeyapps.barcodescanner.DecoderResultPointCallback;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;
import com.journeyapps.barcodescanner.Util;

import java.util.HashMap;
import java.util.List;

/**
 * Хранит ссылку на поток декодирования, задает класс декодера.
 */
public class BarcodeView extends CameraPreview {

    /**
     * Set from outside. CAMERA (1) makes startDecoding return early, DECODE (2) makes the next
     * result one-shot, and other values keep decoding running.
     */
    public int state;
    private static final int CAMERA = 1;
    private static final int DECODE = 2;

    // поток декодирования
    public DecoderThread decodeThread;

    public DecoderFactory decoderFactory;
    public Handler handler;

    @Override
    public void pause() {
        // Decoding is stopped before the base class pauses, so the thread is not left running
        // against the camera instance it was given.
        stopDecoding();
        super.pause();
    }

    @Override
    public void previewStarted() {
        // The base preview calls this once it has started, which is when isPreviewActive() lets
        // startDecoding create a thread.
        startDecoding();
    }

    public BarcodeCallback resultCallback = null;

    public final Handler.Callback decodeCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == org.gotrend.R.id.zxing_decode_succeeded) {

                BarcodeResult barcodeResult = (BarcodeResult) message.obj;
                //на тот случай если при заходе туда же мы не захотим почитать что ни будь
                if (barcodeResult != null && BarcodeView.this.resultCallback != null && BarcodeView.this.state != CAMERA) {
                    BarcodeView.this.resultCallback.barcodeResult(barcodeResult);

                    // In DECODE mode the first result ends the session. State returns to CAMERA,
                    // the callback is released and the thread is stopped, so later startDecoding
                    // calls return early until state changes again.
                    if (BarcodeView.this.state == DECODE) {
                        BarcodeView.this.state = CAMERA;
                        BarcodeView.this.resultCallback = null;
                        BarcodeView.this.stopDecoding();
                    }
                }
                // Returning true marks these ids as handled, and unknown ids fall through to
                // false.
                return true;
            } else if (message.what == org.gotrend.R.id.zxing_decode_failed) {
                // Failed decodes are consumed without any action.
                return true;
            } else if (message.what == org.gotrend.R.id.zxing_possible_result_points) {
                List<ResultPoint> resultPoints = (List<ResultPoint>) message.obj;
                //на тот случай если при заходе туда же мы не захотим почитать что ни будь
                if (BarcodeView.this.resultCallback != null && BarcodeView.this.state != CAMERA) {
                    BarcodeView.this.resultCallback.possibleResultPoints(resultPoints);
                }
                return true;
            }

            return false;
        }
    };

    public BarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.state = CAMERA;
        this.decoderFactory = new DefaultDecoderFactory();
        // Field initializers have already run by this point, so decodeCallback exists here. The
        // Handler is bound to the looper of the thread running the constructor.
        this.handler = new Handler(decodeCallback);
    }


    /**
     * Public, so DecoratedBarcodeView can pass its attributes on.
     */
    @Override
    public void initializeAttributes(AttributeSet attrs) {
        super.initializeAttributes(attrs);
    }

    public DecoderFactory getDecoderFactory() {
        return decoderFactory;
    }

    public final Decoder createDecoder() {
        // If the public field was cleared, this falls back to the default factory so a decoder can
        // still be built.
        if (decoderFactory == null) {
            decoderFactory = new DefaultDecoderFactory();
        }

        // The point callback goes to the factory through the NEED_RESULT_POINT_CALLBACK hint. It
        // is only pointed back at the decoder after the factory returns, because the decoder does
        // not exist before then.
        DecoderResultPointCallback coll = new DecoderResultPointCallback();
        HashMap<DecodeHintType, Object> hints = new HashMap<>();
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, coll);
        Decoder decoder = decoderFactory.createDecoder(hints);
        coll.setDecoder(decoder);
        return decoder;
    }

    public final void startDecoding() {
        // Stopping first means two threads never run at once, and repeated calls simply restart
        // decoding.
        stopDecoding();
        if (this.state == CAMERA) {
            return;
        }
        // No thread is created without an active preview; previewStarted calls this method again
        // later.
        if (isPreviewActive()) {
            this.decodeThread = new DecoderThread(
                    getCameraInstance(),
                    createDecoder(),
                    this.handler
            );

            // The crop rect is read once, when the thread is created, so a later change to the
            // framing rect needs a restart to take effect.
            this.decodeThread.setCropRect(this.getPreviewFramingRect());
            this.decodeThread.start();
        }
    }

    public final void stopDecoding() {
        if (this.decodeThread != null) {
            this.decodeThread.stop();
            // Nulling the reference makes a second stopDecoding call a no-op.
            this.decodeThread = null;
        }
    }

    public void setDecoderFactory(DecoderFactory decoderFactory) {
        // This must run on the main thread. A running thread gets a decoder from the new factory
        // straight away; otherwise the factory is used at the next startDecoding.
        Util.validateMainThread();
        this.decoderFactory = decoderFactory;
        if (this.decodeThread != null) {
            this.decodeThread.setDecoder(this.createDecoder());
        }
    }

}
