/*
 * Abstract binding base for a chat message layout: it holds a ChatMessageModel field and leaves
 * setMessage to a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import by.solrivo.domain.models.ChatMessageModel;

public abstract class ChatMessageBinding extends ViewDataBinding {
    public static final int sNoId = 0;
    public ChatMessageModel message;

    public abstract void setMessage(ChatMessageModel chatMessageModel);

    public ChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
