/*
 * Animates a payment row as it is swiped. While the surface slides, the delete button grows and
 * the icon fades in proportion to the offset. When the row is fully open, a Tada animation plays
 * on the icon and the delete button gets a fresh DeleteClickListener. The animation reference
 * comes from the holder, so a new Tada starts only once the previous one has finished. The start,
 * release and close callbacks do nothing.
 */
package app.payments.coroutines;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.swipe.SwipeLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class DeleteSwipeListener implements SwipeLayout.SwipeListener {

    public final Ref.ObjectRef animator;
    public final Function1 deleteClickListener;
    public final PaymentMethodViewHolder owner;

    public DeleteSwipeListener(PaymentMethodViewHolder paymentMethodViewHolder, Ref.ObjectRef animator, Function1 deleteClickListener) {
        this.owner = paymentMethodViewHolder;
        this.animator = animator;
        this.deleteClickListener = deleteClickListener;
    }

    @Override
    public void onStartOpen(SwipeLayout layout) {
    }

    @Override
    public void onHandRelease(SwipeLayout layout, float f, float f2) {
    }

    @Override
    public void onStartClose(SwipeLayout layout) {
    }

    @Override
    public void onOpen(SwipeLayout layout) {
        // The Ref holds the last started animation and is null until the row first opens.
        YoYo.YoYoString yoYoString = (YoYo.YoYoString) this.animator.element;
        if (yoYoString == null || !yoYoString.isRunning()) {
            // Example: reopening the row while the previous 800 ms Tada is still running starts no
            // second animation.
            this.animator.element = YoYo.with(Techniques.Tada).duration(800).playOn(this.owner.binding.iconView);
        }
        // Each open replaces any earlier DeleteClickListener on the button with a new one bound to
        // this listener.
        this.owner.binding.deleteButton.setOnClickListener(new DeleteClickListener(this));
    }

    @Override
    public void onClose(SwipeLayout layout) {
    }

    @Override
    public void onUpdate(SwipeLayout layout, int offsetX, int offsetY) {
        ViewGroup viewGroup = this.owner.binding.deleteContainer;
        // The offset is turned into a fraction of the delete container's width with the sign
        // flipped. Example: offsetX −60 against a 120-pixel container gives 0.5, so the button
        // scales to √0.5 ≈ 0.71 and the icon alpha is 0.5; at −120 both reach 1.
        float width = ((float) offsetX) / ((float) viewGroup.getWidth()) * -1;
        this.owner.binding.deleteButton.setScaleX((float) Math.sqrt((double) width));
        this.owner.binding.deleteButton.setScaleY((float) Math.sqrt((double) width));
        ImageView imageView = this.owner.binding.iconView;
        imageView.setAlpha(width);
        imageView.setAlpha(width);
    }
}
