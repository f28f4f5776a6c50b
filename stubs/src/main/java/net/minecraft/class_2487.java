// Stand-in for Minecraft's NbtCompound (class_2487), with reading and writing of NBT files.
package net.minecraft;

import java.io.*;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class class_2487 implements class_2520 {
    private final Map<String, class_2520> entries = new LinkedHashMap<>();

    public class_2520 method_10566(String key, class_2520 value) { return entries.put(key, value); }
    public void method_10582(String key, String value) { entries.put(key, class_2519.method_23256(value)); }
    public void method_10569(String key, int value) { entries.put(key, new class_2514((byte) 3, value)); }
    public void method_10549(String key, double value) { entries.put(key, new class_2514((byte) 6, value)); }
    public void method_10556(String key, boolean value) { entries.put(key, new class_2514((byte) 1, (byte) (value ? 1 : 0))); }

    public Set<String> method_10541() { return entries.keySet(); }
    public boolean method_10545(String key) { return entries.containsKey(key); }

    private Number number(String key) { return entries.get(key) instanceof class_2514 n ? n.value() : 0; }
    public int method_10550(String key) { return number(key).intValue(); }
    public double method_10574(String key) { return number(key).doubleValue(); }
    public boolean method_10577(String key) { return number(key).byteValue() != 0; }
    public String method_10558(String key) { return entries.get(key) instanceof class_2519 s ? s.method_10714() : ""; }
    public class_2487 method_10562(String key) { return entries.get(key) instanceof class_2487 c ? c : new class_2487(); }
    public class_2499 method_10554(String key, int type) {
        return entries.get(key) instanceof class_2499 l && (l.isEmpty() || l.get(0).method_10711() == type) ? l : new class_2499();
    }

    @Override public byte method_10711() { return field_33260; }
    @Override public String method_10714() { return toString(); }
    @Override public String toString() {
        StringBuilder b = new StringBuilder("{");
        // Numbers print bare, as 1 or 2.0, without the b or d suffixes that Minecraft's SNBT gives
        // byte and double tags.
        entries.forEach((k, v) -> b.append(b.length() > 1 ? "," : "").append(k).append(':').append(v instanceof class_2519 s ? '"' + s.method_10714() + '"' : v.method_10714()));
        return b.append('}').toString();
    }

    @Override public void write(DataOutput out) throws IOException {
        for (var e : entries.entrySet()) {
            out.writeByte(e.getValue().method_10711());
            out.writeUTF(e.getKey());
            e.getValue().write(out);
        }
        out.writeByte(0);
    }

    /** Writes the compound to a gzipped NBT file (NbtIo.writeCompressed). */
    public void writeFile(Path file) throws IOException {
        Files.createDirectories(file.getParent());
        // No root type byte or empty root name is written before the entries, unlike Minecraft's
        // NbtIo, so files from this stub and from Minecraft differ in layout.
        try (DataOutputStream out = new DataOutputStream(new GZIPOutputStream(Files.newOutputStream(file)))) {
            write(out);
        }
    }

    /** Reads a compound written by writeFile (NbtIo.readCompressed). */
    public static class_2487 readFile(Path file) throws IOException {
        try (DataInputStream in = new DataInputStream(new GZIPInputStream(Files.newInputStream(file)))) {
            return (class_2487) class_2520.read(field_33260, in);
        }
    }
}
