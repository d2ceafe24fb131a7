// Runtime of the C++ that the compiler emits: the types and print that the emitted code uses.
#ifndef RUNTIME_H
#define RUNTIME_H

#include <iostream>
#include <vector>

typedef float Float;

// A matrix element's place: its row and its column.
struct Index2D {
	int row, col;
	Index2D(int row, int col) : row(row), col(col) {}
};

// A matrix of rows * cols elements, stored row by row.
template <typename T>
class Matrix {
public:
	int rows, cols;

	Matrix(int rows, int cols) : rows(rows), cols(cols), elements(rows * cols) {}

	T &operator[](const Index2D &i) { return elements[i.row * cols + i.col]; }
	const T &operator[](const Index2D &i) const { return elements[i.row * cols + i.col]; }

private:
	std::vector<T> elements;
};

inline void print(int v) { std::cout << v << "\n"; }

inline void print(Float v) { std::cout << v << "\n"; }

// One line a row, its elements separated by spaces.
inline void print(const Matrix<Float> &m) {
	for (int r = 0; r < m.rows; r++) {
		for (int c = 0; c < m.cols; c++) {
			std::cout << (c ? " " : "") << m[Index2D(r, c)];
		}
		std::cout << "\n";
	}
}

#endif
