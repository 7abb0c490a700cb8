/*
 * Stores players keyed by phone number, which acts as their ID, so adding a player with a phone
 * number already present replaces the earlier one. findPlayerByID returns null for an unknown ID.
 * The other lookups call a method on that result, so they throw NullPointerException instead.
 */
import java.util.HashMap;

public class PlayerRegister {

	private HashMap<Integer, Person> players;

	public PlayerRegister() {
		players = new HashMap<Integer, Person>();
	}

	public void AddPlayer(Person person) {
		int playerID = person.getPhone();
		players.put(playerID, person);
	}

	public Person findPlayerByID(int playerID) {
		return players.get(playerID);
	}

	public String findPlayerNameByID(int playerID) {
		return players.get(playerID).getName();
	}

	public String findPlayerAdressByID(int playerID) {
		return players.get(playerID).getAdress();
	}

	public int findPlayerPhoneNumberByID(int playerID) {
		return players.get(playerID).getPhone();
	}

	public int getNumberOfPlayers() {
		return this.players.size();
	}

}
