package common.features.circleindicator;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The page dots under the quick-tour pager, under the name the layout and screen use: the served
 * CircleIndicator (me.relex:circleindicator), attached with setViewPager after the pager's adapter.
 */
public class CircleIndicator extends me.relex.circleindicator.CircleIndicator {

	public CircleIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
