/*
 * The view pulls both beans from its host rather than having them pushed.
 */
package app.flip;

import com.calmetor.awesome_clock_ace.adapter.MultiColorBean;

/**
 * Gives the flip clock view the colours it draws its digits with when it starts.
 */
public interface ClockCallback {
    MultiColorBean getBackgroundBean();

    MultiColorBean getTextBean();
}
