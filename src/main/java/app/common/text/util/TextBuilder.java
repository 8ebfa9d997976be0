/*
 * Static helpers: one inflates a layout through the LayoutInflater of a parent's context, and the
 * others build a text in steps on a StringBuilder that the caller carries from call to call.
 */
package app.common.text.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Small helpers for building texts and inflating item views.
 */
public class TextBuilder {

    /**
     * Only the context is taken from parent; with attach true the view is added to root, and root,
     * not the new view, is returned.
     */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attach);
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newBuilder(String start, String label) {
        return new StringBuilder(start).append(label);
    }

    /** Appends value, the closing mark, the separator and the next label. */
    public static void appendFields(StringBuilder builder, String value, String close, String separator, String nextLabel) {
        builder.append(value).append(close).append(separator).append(nextLabel);
    }

    /**
     * Ends the chain by returning the whole text; the builder keeps its content.
     */
    public static String appendAndBuild(StringBuilder builder, String value, String close, String end) {
        return builder.append(value).append(close).append(end).toString();
    }
}
