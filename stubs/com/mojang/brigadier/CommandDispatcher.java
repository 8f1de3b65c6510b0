// Game stand-in.
package com.mojang.brigadier;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;
import java.util.function.Predicate;

public class CommandDispatcher<S> {
    public static class SyntaxException extends Exception { public SyntaxException(String message) { super(message); } }
    public interface Command<S> { int run(Context<S> context) throws SyntaxException; }
    public record Context<S>(S getSource, Map<String, String> arguments) {}

    public static class SuggestionsBuilder {
        final List<String> list = new ArrayList<>();
        public void suggest(String text) { list.add(text); }
        public CompletableFuture<List<String>> buildFuture() { return CompletableFuture.completedFuture(list); }
    }

    /** A literal word, or an argument when it has a type. */
    public static class Node<S> {
        final String name; final Object type; final List<Node<S>> children = new ArrayList<>();
        Predicate<S> requirement = source -> true; Command<S> command;
        BiFunction<Context<S>, SuggestionsBuilder, CompletableFuture<List<String>>> suggestions;
        public Node(String name, Object type) { this.name = name; this.type = type; }
        public Node<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
        public Node<S> then(Node<S> child) { children.add(child); return this; }
        public Node<S> executes(Command<S> command) { this.command = command; return this; }
        public Node<S> suggests(BiFunction<Context<S>, SuggestionsBuilder, CompletableFuture<List<String>>> provider) { suggestions = provider; return this; }
    }

    private final Node<S> root = new Node<>("", null);

    public void register(Node<S> command) { root.then(command); }

    /** Walks the words down the tree; a node whose requirement fails is as if absent. */
    private Node<S> walk(String input, Context<S> context) throws SyntaxException {
        Node<S> node = root;
        for (String word : input.isBlank() ? new String[0] : input.trim().split(" +")) {
            Node<S> next = null;
            for (Node<S> child : node.children) {
                // Picks the first child, in list order, that passes its requirement and is either
                // an argument or the literal matching the word. Brigadier instead lets a matching
                // literal win over its argument siblings.
                if (next == null && child.requirement.test(context.getSource()) && (child.type != null || child.name.equals(word))) next = child;
            }
            if (next == null) throw new SyntaxException("Unknown or incomplete command: " + input);
            if (next.type != null) context.arguments().put(next.name, word);
            node = next;
        }
        return node;
    }

    public int execute(String input, S source) throws SyntaxException {
        Context<S> context = new Context<>(source, new HashMap<>());
        Node<S> node = walk(input, context);
        if (node.command == null) throw new SyntaxException("Unknown or incomplete command: " + input);
        return node.command.run(context);
    }

    /** The suggestions for the word that follows the input. */
    public List<String> suggest(String input, S source) throws SyntaxException {
        Context<S> context = new Context<>(source, new HashMap<>());
        List<String> result = new ArrayList<>();
        for (Node<S> child : walk(input, context).children) {
            // Each child's suggestions are returned in full for the word after the whole input,
            // whereas Brigadier filters them by the partial word being typed.
            if (child.requirement.test(source)) result.addAll(child.suggestions != null ? child.suggestions.apply(context, new SuggestionsBuilder()).join() : child.type == null ? List.of(child.name) : List.of());
        }
        return result;
    }
}
