/*
 * Wrapper stream whose skip repeats until byteCount bytes are passed. It reads single bytes when
 * the wrapped skip makes no progress and returns the shorter count at end of stream; zero or
 * negative requests return 0.
 */
package com.mivorio.dev412326.app377747;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

final class ForceSkipInputStream2 extends FilterInputStream
{

	public ForceSkipInputStream2(InputStream inputstream)
	{
		super(inputstream);
	}

	public final long skip(long byteCount)
	        throws IOException
	{
		long skipped = 0L;
		long count;
		for (; skipped < byteCount; skipped += count)
		{
			count = in.skip(byteCount - skipped);
			if (count == 0L)
			{
				if (read() < 0)
				{
					return skipped;
				}
				count = 1L;
			}
		}

		return skipped;
	}
}
