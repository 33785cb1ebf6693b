/*
 * Property reference that reports whether Ctrl is held for a key event. get casts its receiver to
 * ComposeKeyEvent and asks the wrapped Android KeyEvent.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CtrlPressedProperty extends PropertyReference1Impl {
     public static final int FLAGS;
     public static final CtrlPressedProperty INSTANCE;

     static {
          FLAGS = 0;
          // Single shared instance, created with flags 0.
          INSTANCE = new CtrlPressedProperty(ExtensionsKt.class, "", "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z");
     }

     @Override
     public final Object get(Object receiver) {
          return ((ComposeKeyEvent) receiver).nativeKeyEvent.isCtrlPressed();
     }

     public CtrlPressedProperty(Class owner, String name, String signature) {
          super(owner, name, signature, 0);
     }
}
