/*
 * Handles a tap on a profile menu row by choosing an action from the row's ProfileMenu value. Five
 * of the seven entries navigate through the navigation controller of the fragment reached as
 * holder.this$0. Wallet starts a separate activity, and Logout shows a LogoutDialogFragment.
 */
package app.profile.menu;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import by.solrivo.ui.screens.wallet.WalletActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.gotrend.R;

public final class ProfileMenuClickAction extends Lambda implements Function1 {
        public final ProfileMenuHolder holder;

        public ProfileMenuClickAction(ProfileMenuHolder holder) {
            // Arity 1: the lambda takes exactly the clicked item.
            super(1);
            this.holder = holder;
        }

        @Override
        public Object invoke(Object obj) {
            ProfileMenuItemModel profileMenuItemModel = (ProfileMenuItemModel) obj;
            Intrinsics.checkNotNullParameter(profileMenuItemModel, "it");
            // The model's constructor rejects a null profileMenu, so this switch never sees null.
            // Every navigate call passes an empty Bundle and no navigation options.
            switch (profileMenuItemModel.profileMenu) {
                case EditProfile:
                    NavHostFragment.findNavController(this.holder.this$0).navigate(R.id.openEditProfile, new Bundle(), null);
                    break;
                case PaymentCards:
                    NavHostFragment.findNavController(this.holder.this$0).navigate(R.id.openPaymentCards, new Bundle(), null);
                    break;
                case Wallet:
                    Fragment fragment = this.holder.this$0;
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached, so the intent is only built for an attached fragment.
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    fragment.startActivity(WalletActivity.createIntent(requireContext));
                    break;
                case Bonus:
                    NavHostFragment.findNavController(this.holder.this$0).navigate(R.id.openBonusesFragment, new Bundle(), null);
                    break;
                case Subscriptions:
                    NavHostFragment.findNavController(this.holder.this$0).navigate(R.id.openMySubscriptionsFragment, new Bundle(), null);
                    break;
                case ActivateCoupon:
                    NavHostFragment.findNavController(this.holder.this$0).navigate(R.id.openActivateCouponFragment, new Bundle(), null);
                    break;
                case Logout:
                    // The dialog goes into the fragment's child fragment manager under the tag
                    // "javaClass".
                    new LogoutDialogFragment().show(this.holder.this$0.getChildFragmentManager(), "javaClass");
                    break;
            }
            // Function1 must return a value, so Unit is returned whichever case ran.
            return Unit.INSTANCE;
        }
    }
