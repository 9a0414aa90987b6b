/*
 * Input stream wrapper whose skip keeps going until the requested count is reached or the stream
 * ends.
 */
package com.mivorio.dev412326.app377747;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

final class ForceSkipInputStream extends FilterInputStream
{

    public ForceSkipInputStream(InputStream inputstream)
    {
        super(inputstream);
    }

    public final long skip(long byteCount)
        throws IOException
    {
        long skipped = 0L;
        long count;
        for(; skipped < byteCount; skipped += count)
        {
            count = in.skip(byteCount - skipped);
            // A zero skip makes it read one byte; only end of stream stops early, so skip(10) with
            // 4 bytes left returns 4.
            if(count == 0L)
            {
                if(read() < 0)
                {
                    return skipped;
                }
                count = 1L;
            }
        }

        return skipped;
    }
}
