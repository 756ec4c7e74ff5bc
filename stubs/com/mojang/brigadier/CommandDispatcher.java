// Stand-in for Brigadier's dispatcher: walks the tree word by word.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

    public void register(ArgumentBuilder<S> command) {
        root.then(command);
    }

    public int execute(String input, S source) {
        ArgumentBuilder<S> node = root;
        Map<String, Object> arguments = new HashMap<>();
        for (String word : input.trim().split("\\s+")) {
            // Takes the first argument or same-named literal child in added order; Brigadier
            // prefers a matching literal.
            node = node.children.stream().filter(child -> child.type != null || child.name.equals(word)).findFirst()
                .orElseThrow(() -> new CommandSyntaxException("Unknown command: " + word));
            if (node.type != null) arguments.put(node.name, node.type.parse(word));
        }
        if (node.command == null) throw new CommandSyntaxException("Incomplete command");
        return node.command.applyAsInt(new CommandContext<>(source, arguments));
    }
}
