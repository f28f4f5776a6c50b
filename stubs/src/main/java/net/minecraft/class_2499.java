// Stand-in for Minecraft's NbtList (class_2499).
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;

public class class_2499 extends ArrayList<class_2520> implements class_2520 {
    public class_2487 method_10602(int i) {
        return i < size() && get(i) instanceof class_2487 c ? c : new class_2487();
    }

    @Override public byte method_10711() { return 9; }
    @Override public String method_10714() { return toString(); }
    @Override public String toString() { return "[" + String.join(",", stream().map(class_2520::method_10714).toList()) + "]"; }

    @Override public void write(DataOutput out) throws IOException {
        out.writeByte(isEmpty() ? 0 : get(0).method_10711());
        out.writeInt(size());
        for (class_2520 e : this) e.write(out);
    }
}
