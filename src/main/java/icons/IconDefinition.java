/*
 * Pairs one glyph character with the icon font that draws it.
 */
package icons;

public interface IconDefinition {
	char getCharacter();

	IconFont getIconFont();
}
