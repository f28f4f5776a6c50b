// Stand-in for Minecraft's EntitySelector (class_2300): @s, @a, @e, a player's name or an entity's UUID.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_2300(String text) {
    public List<class_1297> getEntities(class_2168 source) {
        List<class_1297> all = new ArrayList<>();
        for (class_3218 world : source.method_9211().method_3738()) {
            for (class_1297 entity : world.entities) if (!entity.method_31481()) all.add(entity);
        }
        List<class_1297> players = new ArrayList<>(source.method_9211().getPlayers());
        // Unlike Minecraft, @p, @r and selectors with bracketed arguments match nothing here.
        return switch (text) {
            case "@s" -> source.method_9228() == null ? List.of() : List.of(source.method_9228());
            case "@a" -> players;
            case "@e" -> all;
            default -> all.stream().filter(e -> text.equals(e instanceof class_3222 p ? p.method_7334().getName() : e.method_5667().toString())).toList();
        };
    }
}
