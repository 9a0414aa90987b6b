/*
 * Holds a bitmap and its size, and computes the bounding box the bitmap would occupy after
 * rotating by rotation degrees about its centre.
 */
package com.mivorio.dev412326.app377747;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class BitmapRotationHelper
{

	int height;
	int width;
	Bitmap bitmap;
	int rotatedWidth;
	int rotatedHeight;
	int rotation = 0;
	
	public BitmapRotationHelper()
	{
		setBitmap(null);
	}

	final void computeRotatedSize()
	{
		// Maps the full bitmap rectangle through the rotation and keeps its bounds, truncated to
		// int: 100x50 at 90 gives 50x100, and at 45 it gives 106x106.
		Matrix matrix = new Matrix();
		int translateX = width / 2;
		int translateY = height / 2;
		matrix.preTranslate(-translateX, -translateY);
		matrix.postRotate(rotation);
		matrix.postTranslate(translateX, translateX);
		RectF rect = new RectF(0.0F, 0.0F, width, height);
		matrix.mapRect(rect);
		rotatedWidth = (int) rect.width();
		rotatedHeight = (int) rect.height();
	}

	public final void setBitmap(Bitmap bitmap)
	{
		this.bitmap = bitmap;
		if (this.bitmap != null)
		{
			width = bitmap.getWidth();
			height = bitmap.getHeight();
			computeRotatedSize();
		}
	}

}
