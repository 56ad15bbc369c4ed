// Stand-in for Firebase's ComponentRegistrar (Firebase is not served): lists a library's components.
package com.google.firebase.components;

import java.util.List;

import kb.c_2;

public interface ComponentRegistrar {
    List<c_2<?>> getComponents();
}
