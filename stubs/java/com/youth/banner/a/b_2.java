// Stand-in for Banner 1.x's click listener (not the real library): told which image position was tapped.
package com.youth.banner.a;

public interface b_2 {
    void OnBannerClick(int position);
}
