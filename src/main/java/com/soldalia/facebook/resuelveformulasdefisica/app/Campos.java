package com.soldalia.facebook.resuelveformulasdefisica.app;

import android.widget.EditText;

/**
 * Reads the number in a formula field. A result shown earlier ends in its unit and, in a locale
 * such as Spanish, has a decimal comma: the unit is stripped and the comma read as a point.
 */
final class Campos {

    private Campos() {
    }

    static double numero(EditText campo) {
        return Double.parseDouble(campo.getText().toString().replaceAll("[^0-9.,-]", "").replace(',', '.'));
    }
}
