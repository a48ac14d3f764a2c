/*
 * Easing curve built from a scaled exponential shape, normalized so input 0 maps to 0 and input 1
 * to about 1.
 */
package com.lansaza.ui.refresh.layout.util;

import android.view.animation.Interpolator;

public class ViscousFluidInterpolator implements Interpolator {
	private static final float VISCOUS_FLUID_SCALE = 8f;
	private static final float START_OFFSET_SCALE;
	private static final float START_OFFSET;

	static {
		// The scale must be set before START_OFFSET, which uses it; together they make 1 map to 1
		// and leave the offset near 0.
		START_OFFSET_SCALE = 1f / viscousFluid(1);
		START_OFFSET = 1.0f - START_OFFSET_SCALE * viscousFluid(1);
	}

	private static float viscousFluid(float x) {
		x *= VISCOUS_FLUID_SCALE;
		if (x < 1.0f) {
			x -= (1.0f - (float) Math.exp(-x));
		} else {
			float start = 0.36787945f;
			x = 1.0f - (float) Math.exp(1.0f - x);
			x = start + x * (1.0f - start);
		}
		return x;
	}

	@Override
	public float getInterpolation(float input) {
		final float interpolated = START_OFFSET_SCALE * viscousFluid(input);

		return (interpolated > 0) ? interpolated + START_OFFSET : interpolated;
	}
}
