/* Stand-in for Kettle, written for this project: Maven Central does not serve the engine. */
package org.pentaho.di.core;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.pentaho.di.core.exception.KettleException;
import org.pentaho.di.repository.Repository;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The stand-in's common part of TransMeta and JobMeta: a name, the steps or job entries read from a
 * .ktr or .kjb file in file order, the parameters given, and the repository it was loaded from.
 */
public abstract class StandInMeta {

	private String name = "";
	private Repository repository;
	final List<Element> steps = new ArrayList<Element>();
	protected final Map<String, String> parameters = new LinkedHashMap<String, String>();

	protected StandInMeta() {
	}

	/** Reads the file; rootTag names its root, namePath and stepPath lead from there, such as "info/name". */
	protected StandInMeta(String filename, String rootTag, String namePath, String stepPath) throws KettleException {
		Element root;
		try {
			root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(filename)).getDocumentElement();
		} catch (Exception e) {
			throw new KettleException("Unable to read file [" + filename + "]: " + e.getMessage());
		}
		if (!rootTag.equals(root.getTagName()))
			throw new KettleException("File [" + filename + "] holds no " + rootTag);
		name = text(root, namePath);
		steps.addAll(find(root, stepPath));
	}

	/** The elements reached from an element by a path of child tags such as "entries/entry". */
	static List<Element> find(Element from, String path) {
		List<Element> found = Collections.singletonList(from);
		for (String tag : path.split("/")) {
			List<Element> children = new ArrayList<Element>();
			for (Element element : found) {
				for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
					if (child instanceof Element && tag.equals(child.getNodeName()))
						children.add((Element) child);
				}
			}
			found = children;
		}
		return found;
	}

	/** The trimmed text of the first element on that path, "" when there is none. */
	static String text(Element from, String path) {
		List<Element> found = find(from, path);
		return found.isEmpty() ? "" : found.get(0).getTextContent().trim();
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Repository getRepository() {
		return repository;
	}

	public void setRepository(Repository repository) {
		this.repository = repository;
	}
}
