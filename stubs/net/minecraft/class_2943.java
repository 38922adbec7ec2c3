// Stand-in for the host (Minecraft 1.21): kinds of tracked data.
package net.minecraft;

import java.util.Optional;
import java.util.UUID;

public final class class_2943<T> {
    public static final class_2943<Optional<UUID>> field_13313 = new class_2943<>();
    public static final class_2943<String> field_13326 = new class_2943<>();
    public static final class_2943<Integer> field_13327 = new class_2943<>();
}
