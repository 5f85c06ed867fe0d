/*
 * Opens the centre that matches a find section header's shopType through ResidentLauncher. Each
 * header holds its own instance, and the type is fixed when that instance is built.
 */
package com.qb.llbx.activity;

import android.view.View;

import com.qb.llbx.action.ResidentLauncher;

/**
 * A tap on a find-centre section's header opens that section's centre: 0 games, 1 apps, 2 reading,
 * 3 the shop.
 */
final class ShopClickListener implements View.OnClickListener {
    final FindFragMent fragment;
    final int shopType;

    ShopClickListener(FindFragMent fragment, int shopType) {
        this.fragment = fragment;
        this.shopType = shopType;
    }

    @Override
    public void onClick(View v) {
        switch (shopType) {
            case 0:
                ResidentLauncher.showGameCenter(fragment.getActivity());
                break;
            case 1:
                ResidentLauncher.showAppCenter(fragment.getActivity());
                break;
            case 2:
                ResidentLauncher.showReadCenter(fragment.getActivity());
                break;
            // Any type other than 0, 1 or 2, such as 3 or a negative number, falls through to the
            // shop centre.
            default:
                ResidentLauncher.showShopCenter(fragment.getActivity());
                break;
        }
    }
}
