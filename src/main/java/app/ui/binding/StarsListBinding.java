/*
 * Abstract data-binding base for a chat screen with a ChatViewModel, a message list, a stars
 * rating view and header and footer containers. After the constructor stores nine of the passed
 * views, it assigns several of them again to a second set of fields. Both names then refer to the
 * same view objects, so a change made through one name is seen through the other.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.appeal.chat.ChatViewModel;

import by.solrivo.ui.views.StarsView;

public abstract class StarsListBinding extends ViewDataBinding {

    /**
     * A subclass's setViewModel is expected to assign this; getViewModel returns it.
     */
    protected ChatViewModel mViewModel;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatImageButton actionButton;
    @NonNull
    public final ConstraintLayout headerContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final StarsView starsView;
    @NonNull
    public final ConstraintLayout footerContainer;
    @NonNull
    public final TextView subtitleView;
    // the same views under the names the chat binding uses
    public final ImageView senderAvatar;
    public final TextView senderName;
    public final LinearLayout ratingLayout;
    public final AppCompatImageButton backButton;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout senderLayout;
    public final TextView titleText;

    /**
     * Only nine of the eleven parameters are stored; containerLayout and containerView are not
     * assigned.
     */
    public StarsListBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconView
        , TextView titleView
        , LinearLayout container
        , AppCompatImageButton actionButton
        , LinearLayout containerLayout
        , ConstraintLayout headerContainer
        , RecyclerView recyclerView
        , StarsView starsView
        , ConstraintLayout footerContainer
        , ConstraintLayout containerView
        , TextView subtitleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.container = container;
        this.actionButton = actionButton;
        this.headerContainer = headerContainer;
        this.recyclerView = recyclerView;
        this.starsView = starsView;
        this.footerContainer = footerContainer;
        this.subtitleView = subtitleView;
        // The aliases map as follows: senderAvatar is iconView, senderName is titleView,
        // ratingLayout is container, backButton is actionButton, rootLayout is headerContainer
        // (not the root view), senderLayout is footerContainer and titleText is subtitleView.
        this.senderAvatar = iconView;
        this.senderName = titleView;
        this.ratingLayout = container;
        this.backButton = actionButton;
        this.rootLayout = headerContainer;
        this.senderLayout = footerContainer;
        this.titleText = subtitleView;
    }
    public abstract void setViewModel(@Nullable ChatViewModel viewModel);

    public ChatViewModel getViewModel() { return mViewModel; }

    /**
     * Returns the same RecyclerView as the recyclerView field.
     */
    public RecyclerView getRvMessagesList() { return recyclerView; }

}
