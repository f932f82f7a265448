// Stand-in for an R8-renamed internal of Firebase Messaging (not served): a queue of strings kept
// in shared preferences (a) under one key (b), items joined by a separator (c); d is the queue.
package com.google.firebase.messaging;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public class A_2 {
    public SharedPreferences a;
    public String b;
    public String c;
    public final ArrayDeque<String> d = new ArrayDeque<>();
}
