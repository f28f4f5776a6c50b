// Stand-in for Minecraft's NBT numbers (class_2514): byte (1), int (3) and double (6) tags.
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;

public record class_2514(byte method_10711, Number value) implements class_2520 {
    @Override public String method_10714() { return value.toString(); }

    @Override public void write(DataOutput out) throws IOException {
        if (method_10711 == 1) out.writeByte(value.byteValue());
        else if (method_10711 == 3) out.writeInt(value.intValue());
        else out.writeDouble(value.doubleValue());
    }
}
