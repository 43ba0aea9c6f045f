/*
 * Runs an in-memory RMI server for accounts, sessions, challenges, sign-ups and trainings. main
 * fixes the account list from the command line and binds the facade. Clients then call logIn and
 * pass the returned session id to the other calls, which look up the account index through
 * sessions.
 */
package remote;

import data.dto.*;

import java.util.*;

public class RemoteFacade implements IRemoteFacade {
    /**
     * Entries are "user:password" strings, and an account's id is its index here.
     */
    static List<String> accounts;
    Map<Long, Long> sessions = new Hashtable<>();
    List<RetoDTO> retos = new Vector<>();
    /**
     * Challenges each account has joined, keyed by account index.
     */
    Map<Long, Set<RetoDTO>> apuntados = new Hashtable<>();
    List<EntrenamientoDTO> entrenamientos = new Vector<>();

    public static void main(String[] args) throws Exception {
        accounts = List.of(args);
        java.rmi.registry.LocateRegistry.createRegistry(1099).rebind("RemoteFacade", java.rmi.server.UnicastRemoteObject.exportObject(new RemoteFacade(), 0));
    }

    public long logIn(String username, String password) throws java.rmi.RemoteException {
        // With args ["ana:1","bo:2"], logIn("bo","2") gives account id 1, and a fresh random
        // session id is mapped to it.
        long accountId = accounts.indexOf(username + ":" + password), sessionId = new java.security.SecureRandom().nextLong();
        if (accountId < 0) throw new java.rmi.RemoteException("Login fails");
        sessions.put(sessionId, accountId);
        return sessionId;
    }
    public void logOut(long sessionId) { sessions.remove(sessionId); }
    public List<RetoDTO> getRetos(long sessionId) { return retos; }
    public List<RetoDTO> getRetosActivos(long sessionId) { return retos.stream().filter(r -> r.dataFi().after(new Date())).toList(); }
    /**
     * Returns false when an equal record is already joined. An unknown session yields a null key,
     * and computeIfAbsent on the Hashtable then throws.
     */
    public synchronized boolean ApuntarseReto(long sessionId, RetoDTO reto) { return apuntados.computeIfAbsent(sessions.get(sessionId), k -> new HashSet<>()).add(reto); }
    /**
     * Sums repetitions over all of the account's trainings, whatever their dates. For example, 30
     * and 20 against a target of 100 give 0.5.
     */
    public float ComprobarReto(long sessionId, RetoDTO reto) { return getEntrenamientos(sessions.get(sessionId)).stream().mapToInt(EntrenamientoDTO::repeticiones_entrenamiento).sum() / (float) reto.repeticions(); }
    /**
     * Yields one "name: ratio" line per joined challenge, or an empty list when none is joined.
     */
    public List<String> ConsultarEstadoRetos(long sessionId) { return apuntados.getOrDefault(sessions.get(sessionId), Set.of()).stream().map(r -> r.name() + ": " + ComprobarReto(sessionId, r)).toList(); }
    public void crearReto(String name, Integer repeticions, String iniciString, Date dataIni, Date dataFi, List<String> llistaCorreusElectronics, long accountId) { retos.add(new RetoDTO(name, repeticions, iniciString, dataIni, dataFi, llistaCorreusElectronics)); }
    public void crearEntrenamiento(String name, String description, Integer duracion, Date duracion_start, Date duracion_finish, Integer repeticiones_entrenamiento, long accountId) { entrenamientos.add(new EntrenamientoDTO(name, description, duracion, duracion_start, duracion_finish, repeticiones_entrenamiento, accountId)); }
    public List<EntrenamientoDTO> getEntrenamientos(long accountId) { return entrenamientos.stream().filter(e -> e.accountId() == accountId).toList(); }
}
