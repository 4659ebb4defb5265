/*
 * Component callback whose initialize() HiltRoomsFragment calls once, on the first attach.
 */
package ui;

public interface FragmentInitializer {
  void initialize();
}
