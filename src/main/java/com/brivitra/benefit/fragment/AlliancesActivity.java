/*
 * Shows one bundled asset image in a zoomable view and picks the starting zoom from the display
 * width. initData dereferences mLargeImageView, so AlliancesActivity_ViewBinding must already have
 * bound it.
 */
package com.brivitra.benefit.fragment;

import android.graphics.PointF;
import android.os.Bundle;

import butterknife.BindView;

import com.brivitra.benefit.R;
import com.brivitra.benefit.R2;
import com.lansaza.mvp.activity.BaseActivity;
import com.lansaza.view.scaleimage.ImageSource;
import com.lansaza.view.scaleimage.ImageViewState;
import com.lansaza.view.scaleimage.RxScaleImageView;

public class AlliancesActivity extends BaseActivity {

    @BindView(R2.id.largetImageview)
    RxScaleImageView mLargeImageView;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_alliances;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The view's maximum scale is reused as both coordinates of the start center. For example,
        // a maximum scale of 2.0 gives the point (2.0, 2.0).
        float centerX = mLargeImageView.getMaxScale();
        float centerY = centerX;
        PointF pointF = new PointF(centerX, centerY);
        ImageViewState imageViewState;
        // The test is strict: a display 1080 pixels wide starts at scale 2.0, while one exactly
        // 720 pixels wide starts at 1.0.
        if (getWindowManager().getDefaultDisplay().getWidth()>720)
             imageViewState = new ImageViewState(2.0F, pointF, 0);
        else
            imageViewState = new ImageViewState(1.0F, pointF, 0);

        mLargeImageView.setImage(ImageSource.asset("_benefit_bbb.png"), imageViewState);

    }


}
