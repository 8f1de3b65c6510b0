// Stand-in for the game, not its code (see README).
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.ArrayList;
import java.util.List;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

    public void register(ArgumentBuilder<S> command) { root.then(command); }

    /** Walks the words down the tree; a node whose requirement fails is as if absent. */
    private ArgumentBuilder<S> walk(String input, CommandContext<S> context) throws CommandSyntaxException {
        ArgumentBuilder<S> node = root;
        for (String word : input.isBlank() ? new String[0] : input.trim().split(" +")) {
            ArgumentBuilder<S> next = null;
            for (ArgumentBuilder<S> child : node.children) {
                if (child.requirement.test(context.getSource()) && (child.type != null || child.name.equals(word))) {
                    if (child.type != null) context.arguments.put(child.name, word);
                    next = child;
                    break;
                }
            }
            if (next == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
            node = next;
        }
        return node;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        CommandContext<S> context = new CommandContext<>(source);
        ArgumentBuilder<S> node = walk(input, context);
        if (node.command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return node.command.run(context);
    }

    /** The suggestions for the word that follows the input. */
    public List<String> suggest(String input, S source) throws CommandSyntaxException {
        CommandContext<S> context = new CommandContext<>(source);
        List<String> result = new ArrayList<>();
        for (ArgumentBuilder<S> child : walk(input, context).children) {
            if (!child.requirement.test(source)) continue;
            if (child.suggestions != null) result.addAll(child.suggestions.apply(context, new SuggestionsBuilder()).join());
            else if (child.type == null) result.add(child.name);
        }
        return result;
    }
}
