/*
 * Binds one chat message to a row that holds incoming and outgoing text and image views.
 * setMessage or invalidateAll sets bits in mDirtyFlags and requests a rebind; executeBindings then
 * takes and clears the flags under the object lock, derives visibilities from the message's sender
 * and type, and writes text and image into both sides. Bit 0 stands for a new message and bit 1
 * for a full rebind, and either bit makes executeBindings rewrite every view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.adapters.AppExtensionsKt;

import by.solrivo.domain.models.ChatMessageModel;
import by.solrivo.domain.models.ChatMessageSenderModel;
import by.solrivo.domain.models.MessageType;

public class ChatMessageBinding2 extends ChatMessageBinding {
    /**
     * Starts at -1 so every bit reads dirty, but the constructor's invalidateAll call replaces it
     * with 2 before any bind runs.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout incomingContainer;
    public final FrameLayout outgoingContainer;
    public final ImageView incomingImage;
    public final TextView incomingText;
    public final FrameLayout imageContainer;
    public final ImageView outgoingImage;
    public final TextView outgoingText;

    public ChatMessageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the layout's seven tagged views into an array that the private
        // constructor casts by position, so the index order must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private ChatMessageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.incomingContainer = (FrameLayout)bindings[0];
        this.incomingContainer.setTag((Object)null);
        this.outgoingContainer = (FrameLayout)bindings[1];
        this.outgoingContainer.setTag((Object)null);
        this.incomingImage = (ImageView)bindings[2];
        this.incomingImage.setTag((Object)null);
        this.incomingText = (TextView)bindings[3];
        this.incomingText.setTag((Object)null);
        this.imageContainer = (FrameLayout)bindings[4];
        this.imageContainer.setTag((Object)null);
        this.outgoingImage = (ImageView)bindings[5];
        this.outgoingImage.setTag((Object)null);
        this.outgoingText = (TextView)bindings[6];
        this.outgoingText.setTag((Object)null);
        // Tagging the root with this binding lets the data binding library find this instance from
        // the view later.
        root.setTag(org.gotrend.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending message bit is folded into the full-rebind
            // bit, which executeBindings treats the same way.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setMessage(ChatMessageModel message) {
        // The field is written outside the lock; only the flag update is synchronized, and
        // requestRebind defers all view work to executeBindings.
        this.message = message;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == org.gotrend.BR.message) {
            setMessage((by.solrivo.domain.models.ChatMessageModel) variable);
            return true;
        }
        // Any id other than BR.message returns false so the caller knows this binding has no such
        // variable.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given 0 observed fields, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String text = null;
        int senderVisibility = 0;
        int noSenderVisibility;
        int imageVisibility;
        int textVisibility;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and resetting under the lock means a setMessage arriving during the bind
            // sets a fresh bit and schedules another pass instead of being lost.
            this.mDirtyFlags = 0L;
        }

        ChatMessageModel message = this.message;
        long messageFlags = dirtyFlags & 3L;
        if (messageFlags != 0L) {
            ChatMessageSenderModel sender;
            MessageType type;
            if (message != null) {
                text = message.getText();
                sender = message.getSender();
                type = message.getType();
            } else {
                sender = null;
                type = null;
            }

            boolean noSender = sender == null;
            boolean hasSender = sender != null;
            boolean isText = type == MessageType.TEXT;
            boolean isImage = type == MessageType.IMAGE;
            if (messageFlags != 0L) {
                if (noSender) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (hasSender) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (isText) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (isImage) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // 0 is View.VISIBLE and 8 is View.GONE. Example: a TEXT message with a sender shows
            // outgoingContainer and both text views and hides imageContainer and both image views;
            // a type that is neither TEXT nor IMAGE hides text and image views alike.
            noSenderVisibility = noSender ? 0 : 8;
            senderVisibility = hasSender ? 0 : 8;
            textVisibility = isText ? 0 : 8;
            imageVisibility = isImage ? 0 : 8;
        } else {
            // These defaults are never applied, because the view writes below run only under the
            // same bit test.
            textVisibility = 0;
            imageVisibility = 0;
            noSenderVisibility = 0;
        }

        if ((dirtyFlags & 3L) != 0L) {
            this.outgoingContainer.setVisibility(senderVisibility);
            this.incomingImage.setVisibility(imageVisibility);
            // The message text also serves as the image URL, and incoming and outgoing views
            // receive identical text and image, so only visibility separates the two sides.
            AppExtensionsKt.loadImageUrl(this.incomingImage, text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomingText, text);
            this.incomingText.setVisibility(textVisibility);
            this.imageContainer.setVisibility(noSenderVisibility);
            this.outgoingImage.setVisibility(imageVisibility);
            AppExtensionsKt.loadImageUrl(this.outgoingImage, text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outgoingText, text);
            this.outgoingText.setVisibility(textVisibility);
        }

    }
}
