// Stand-in for Minecraft's NbtElement (class_2520), with its binary form for files.
package net.minecraft;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface class_2520 {
    byte field_33258 = 8;
    byte field_33260 = 10;

    byte method_10711();
    String method_10714();
    void write(DataOutput out) throws IOException;

    static class_2520 read(byte type, DataInput in) throws IOException {
        switch (type) {
            case field_33258: return class_2519.method_23256(in.readUTF());
            case 9: {
                class_2499 list = new class_2499();
                byte elementType = in.readByte();
                for (int n = in.readInt(); n > 0; n--) list.add(read(elementType, in));
                return list;
            }
            case field_33260: {
                class_2487 compound = new class_2487();
                for (byte t; (t = in.readByte()) != 0; ) {
                    String key = in.readUTF();
                    compound.method_10566(key, read(t, in));
                }
                return compound;
            }
            case 1: return new class_2514(type, in.readByte());
            case 3: return new class_2514(type, in.readInt());
            case 6: return new class_2514(type, in.readDouble());
            // Short, long, float and array tags, which Minecraft reads, fail here as unknown.
            default: throw new IOException("Unknown NBT type " + type);
        }
    }
}
