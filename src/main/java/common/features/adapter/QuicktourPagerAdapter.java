/*
 * Pages through a fixed set of quick-tour images, one full ImageView per page. Tablets get a
 * six-image set in light or dark form, chosen by the theme when the adapter is built, and other
 * devices get a four-image set. getCount and instantiateItem make the same tablet check, so the
 * page count and the array used always match.
 */
package common.features.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.renvivo.b2b.R;

import common.utils.PoemsMobileUtils;
import common.utils.ThemeChanger;

public class QuicktourPagerAdapter extends PagerAdapter {

    Context context;
    private int[] GalImages = new int[] {
            R.drawable.one,
            R.drawable.two,
            R.drawable.six,
            R.drawable.eight

    };
    private int[]TabletGalImages;
    public QuicktourPagerAdapter(Context context) {
        this.context=context;
        // The theme is read once here, so a theme change needs a new adapter before the tablet
        // images follow it.
        if(ThemeChanger.getsTheme(this.context)==0)
        {
            TabletGalImages = new int[] {
                    R.drawable.one_tablet_light,
                    R.drawable.two_tablet_light,
                    R.drawable.six_tablet_light,
                    R.drawable.eight_tablet_light,
                    R.drawable.nine_tablet_light,
                    R.drawable.ten_tablet_light

            };
        }
        else
        {
            TabletGalImages = new int[] {
                    R.drawable.one_tablet_dark,
                    R.drawable.two_tablet_dark,
                    R.drawable.six_tablet_dark,
                    R.drawable.eight_tablet_dark,
                    R.drawable.nine_tablet_dark,
                    R.drawable.ten_tablet_dark

            };

        }

    }

    @Override
    public int getCount() {
        if(PoemsMobileUtils.isTablet(context))
            return TabletGalImages.length;
        return GalImages.length;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view itself as its key, so matching by identity is
        // enough.
        return arg0 == arg1;
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        ImageView imageView = new ImageView(context);
        if(PoemsMobileUtils.isTablet(context))
        {
            imageView.setImageResource(TabletGalImages[position]);
        }
        else imageView.setImageResource(GalImages[position]);
        // Inserted at child index 0; destroyItem removes the same view that was added here.
        container.addView(imageView, 0);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((ImageView) object);
    }

}
