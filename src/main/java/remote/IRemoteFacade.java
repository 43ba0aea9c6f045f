/*
 * Declares the operations a client can invoke over Java RMI. logIn returns a long session id,
 * which the reto methods then take as their first argument, and logOut receives it. Every method
 * declares RemoteException because the interface extends java.rmi.Remote.
 */
package remote;

import data.dto.EntrenamientoDTO;
import data.dto.RetoDTO;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

public interface IRemoteFacade extends Remote {
    public long logIn(String username, String password) throws RemoteException;
    public void logOut(long sessionId) throws RemoteException;
    public List<RetoDTO> getRetos(long sessionId) throws RemoteException;
    public List<RetoDTO> getRetosActivos(long sessionId) throws RemoteException;
    public boolean ApuntarseReto(long sessionId, RetoDTO reto) throws RemoteException;
    public float ComprobarReto(long sessionId,RetoDTO reto) throws RemoteException;
    public List<String> ConsultarEstadoRetos(long sessionId) throws RemoteException;

    /**
     * Unlike the methods above, crearReto, crearEntrenamiento and getEntrenamientos take an
     * account id rather than a session id.
     */
    void crearReto(String name, Integer repeticions, String iniciString, Date dataIni, Date dataFi, List<String> llistaCorreusElectronics, long accountId) throws RemoteException;
    void crearEntrenamiento(String name, String description, Integer duracion, Date duracion_start, Date duracion_finish, Integer repeticiones_entrenamiento, long accountId) throws RemoteException;
    List<EntrenamientoDTO> getEntrenamientos(long accountId) throws RemoteException;


}
