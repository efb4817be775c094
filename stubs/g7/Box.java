// Stand-in for the media library's ISO box base class.
package g7;

import java.nio.ByteBuffer;

public abstract class Box {
    public abstract int getHeaderSize();

    public abstract void writeTo(ByteBuffer buffer);
}
