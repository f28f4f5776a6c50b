// Stand-in for Brigadier's RootCommandNode.
package com.mojang.brigadier.tree;

/** The nameless root of a command tree. */
public class RootCommandNode<S> extends CommandNode<S> {
    public RootCommandNode() { super(null, s -> true, null); }

    @Override public String getName() { return ""; }
}
