/*
 * Carries one training session's data, with its repetition count and owning account id, across
 * RMI.
 */
package data.dto;

import java.util.Date;

public record EntrenamientoDTO(String name, String description, Integer duracion, Date duracion_start, Date duracion_finish, Integer repeticiones_entrenamiento, long accountId) implements java.io.Serializable {
}
