/*
 * Serializable value for a challenge, holding its target repetitions, dates and email list.
 */
package data.dto;

import java.util.*;

public record RetoDTO(String name, Integer repeticions, String iniciString, Date dataIni, Date dataFi, List<String> llistaCorreusElectronics) implements java.io.Serializable {
}
