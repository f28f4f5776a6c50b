// Stand-in for Minecraft's NbtString (class_2519).
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;

public record class_2519(String method_10714) implements class_2520 {
    public static class_2519 method_23256(String value) { return new class_2519(value); }

    @Override public byte method_10711() { return field_33258; }
    @Override public void write(DataOutput out) throws IOException { out.writeUTF(method_10714); }
}
