// Stand-in for the simulation library that no registry serves: the slider of a ControlSlider, a thousand steps a unit.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
}
