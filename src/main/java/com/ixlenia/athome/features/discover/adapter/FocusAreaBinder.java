/*
 * Sets up the focus area block: a bold title, arrows mirrored in right-to-left layouts, and one
 * debounced click listener on each plan card. Cards zero to three open the single plan screen with
 * plan type 0, 1, 2 and 3.
 */
package com.ixlenia.athome.features.discover.adapter;

import androidx.cardview.widget.CardView;

import com.ixlenia.athome.base.templatemodel.BindingItemBinder;
import com.ixlenia.athome.features.discover.databinding.DiscoverPortalFocusAreaNBinding;

import model.FocusAreaModel;
import uikit.ViewStyles;

public final class FocusAreaBinder extends BindingItemBinder<FocusAreaModel, DiscoverPortalFocusAreaNBinding> {
    @Override
    public final void bind(DiscoverPortalFocusAreaNBinding binding, FocusAreaModel focusAreaModel) {
        // Fake bold draws the title heavier without needing a bold typeface.
        binding.titleText.getPaint().setFakeBoldText(true);
        // Mirror the arrows for right-to-left layouts
        if (ViewStyles.isRtl()) {
            // A scaleX of -1 flips each arrow horizontally about its center.
            binding.arrowTwo.setScaleX(-1.0F);
            binding.arrowFour.setScaleX(-1.0F);
            binding.arrowThree.setScaleX(-1.0F);
            binding.arrowOne.setScaleX(-1.0F);
        }
        CardView planZeroCard = binding.planZeroCard;
        planZeroCard.setOnClickListener(new FocusAreaZeroClickListener(planZeroCard, binding));
        CardView planThreeCard = binding.planThreeCard;
        planThreeCard.setOnClickListener(new FocusAreaThreeClickListener(planThreeCard, binding));
        CardView planOneCard = binding.planOneCard;
        planOneCard.setOnClickListener(new FocusAreaOneClickListener(planOneCard, binding));
        CardView planTwoCard = binding.planTwoCard;
        planTwoCard.setOnClickListener(new FocusAreaTwoClickListener(planTwoCard, binding));
    }
}
