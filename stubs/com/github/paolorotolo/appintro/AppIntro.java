/*
 * Stand-in for the newer AppIntro class of the AppIntro library: 4.1.0, the newest served, lacks
 * showPagerIndicator. 4.1.0's own AppIntroBase does the rest (pager, slides, buttons, Done).
 */
package com.github.paolorotolo.appintro;

import android.view.View;

public abstract class AppIntro extends AppIntroBase {

    @Override
    protected int getLayoutId() {
        return R.layout.intro_layout;
    }

    public void showPagerIndicator(boolean showIndicator) {
        findViewById(R.id.indicator_container).setVisibility(showIndicator ? View.VISIBLE : View.INVISIBLE);
    }
}
