/**
 * A registered player. The phone number doubles as the player ID.
 */
public class Person {

	private String name;
	private String adress;
	private int phone;

	/**
	 * No setters exist, so name, address and the phone used as the player ID are fixed once
	 * constructed.
	 */
	public Person(String name, String adress, int phone) {
		this.name = name;
		this.adress = adress;
		this.phone = phone;
	}

	public String getName() {
		return this.name;
	}

	public String getAdress() {
		return this.adress;
	}

	public int getPhone() {
		return this.phone;
	}
}
